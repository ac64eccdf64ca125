package dbg;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.People;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DbgTest extends AppTestCase {
    @Test
    public void t() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.signIn(people.register("13800000002"));
        BaseActivity.update(RuntimeEnvironment.getApplication());
        System.out.println("DBG " + people.call(her, "Member_myInfo"));
        try {
            Object o = new BaseDataManager().myMemberInfo().toBlocking().first();
            System.out.println("DBG ok " + o);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }
}
