/*
 * Acts as one access point for the data-access objects. A shared helper is created on demand, and
 * each getter builds its concrete implementation from the impl package on first request, stores it
 * in a field and returns that same object on every later call. Callers depend only on the
 * interfaces, and all code that reaches a DAO through getInstance() shares one implementation per
 * interface. Nothing is built until its getter is first called.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.impl.CollectDaoImpl;
import com.pelvano.rentme.dao.impl.ContactDaoImpl;
import com.pelvano.rentme.dao.impl.FeedBackDaoImpl;
import com.pelvano.rentme.dao.impl.InteractiveDaoImpl;
import com.pelvano.rentme.dao.impl.LoginDaoImpl;
import com.pelvano.rentme.dao.impl.ManagerDaoImpl;
import com.pelvano.rentme.dao.impl.MemberDaoImpl;
import com.pelvano.rentme.dao.impl.MemberOrderDaoImpl;
import com.pelvano.rentme.dao.impl.NewYearVideoDaoImpl;
import com.pelvano.rentme.dao.impl.SimpleRentDaoImpl;
import com.pelvano.rentme.dao.impl.SkillServeDaoImpl;
import com.pelvano.rentme.dao.impl.SystemMsgDaoImpl;
import com.pelvano.rentme.dao.impl.TranDaoImpl;
import com.pelvano.rentme.dao.impl.UserAddressDaoImpl;
import com.pelvano.rentme.dao.impl.UserOrderDaoImpl;
import com.pelvano.rentme.dao.impl.YmUploadDaoImpl;

public class CollectionHelper {
    /**
     * Set by getInstance() on its first call and null until then; the null check there decides
     * whether a new helper is made.
     */
    private static CollectionHelper instance;

    /**
     * Each of these fields holds at most one implementation and stays null until its getter runs.
     * The fields belong to the helper object, so a helper made with new instead of getInstance()
     * keeps its own separate set.
     */
    private LoginDao loginDao;
    private YmUploadDao ymUploadDao;
    private ManagerDao managerDao;
    private SimpleRentDao simpleRentDao;
    private MemberDao memberDao;
    private InteractiveDao interactiveDao;
    private UserOrderDao userOrderDao;
    private ContactDao contactDao;
    private FeedBackDao feedBackDao;
    private SystemMsgDao systemMsgDao;
    private TranDao tranDao;
    private CollectDao collectDao;
    private SkillServeDao skillServeDao;
    private UserAddressDao userAddressDao;
    private NewYearVideoDao newYearVideoDao;
    private MemberOrderDao memberOrderDao;

    /**
     * Creates the helper on the first call and returns the stored one afterwards. For example, two
     * calls in a row yield the identical object, and the second call builds nothing.
     */
    public static CollectionHelper getInstance() {
        if (instance == null) {
            instance = new CollectionHelper();
        }
        return instance;
    }

    /**
     * Creates a LoginDaoImpl on the first call only. Later calls skip the branch and return the
     * cached object, so any state the implementation keeps lives as long as the helper.
     */
    public LoginDao getLoginDao() {
        if (loginDao == null) {
            loginDao = new LoginDaoImpl();
        }
        return loginDao;
    }

    public YmUploadDao getYmUploadDao() {
        if (ymUploadDao == null) {
            ymUploadDao = new YmUploadDaoImpl();
        }
        return ymUploadDao;
    }

    public ManagerDao getManagerDao() {
        if (managerDao == null) {
            managerDao = new ManagerDaoImpl();
        }
        return managerDao;
    }

    public SimpleRentDao getSimpleRentDao() {
        if (simpleRentDao == null) {
            simpleRentDao = new SimpleRentDaoImpl();
        }
        return simpleRentDao;
    }

    public MemberDao getMemberDao() {
        if (memberDao == null) {
            memberDao = new MemberDaoImpl();
        }
        return memberDao;
    }

    public InteractiveDao getInteractiveDao() {
        if (interactiveDao == null) {
            interactiveDao = new InteractiveDaoImpl();
        }
        return interactiveDao;
    }

    public UserOrderDao getUserOrderDao() {
        if (userOrderDao == null) {
            userOrderDao = new UserOrderDaoImpl();
        }
        return userOrderDao;
    }

    public ContactDao getContactDao() {
        if (contactDao == null) {
            contactDao = new ContactDaoImpl();
        }
        return contactDao;
    }

    public FeedBackDao getFeedBackDao() {
        if (feedBackDao == null) {
            feedBackDao = new FeedBackDaoImpl();
        }
        return feedBackDao;
    }

    public SystemMsgDao getSystemMsgDao() {
        if (systemMsgDao == null) {
            systemMsgDao = new SystemMsgDaoImpl();
        }
        return systemMsgDao;
    }

    public TranDao getTranDao() {
        if (tranDao == null) {
            tranDao = new TranDaoImpl();
        }
        return tranDao;
    }

    public CollectDao getCollectDao() {
        if (collectDao == null) {
            collectDao = new CollectDaoImpl();
        }
        return collectDao;
    }

    public SkillServeDao getSkillServeDao() {
        if (skillServeDao == null) {
            skillServeDao = new SkillServeDaoImpl();
        }
        return skillServeDao;
    }

    public UserAddressDao getUserAddressDao() {
        if (userAddressDao == null) {
            userAddressDao = new UserAddressDaoImpl();
        }
        return userAddressDao;
    }

    public NewYearVideoDao getNewYearVideoDao() {
        if (newYearVideoDao == null) {
            newYearVideoDao = new NewYearVideoDaoImpl();
        }
        return newYearVideoDao;
    }

    /**
     * Follows the same lazy pattern as the getters above: MemberOrderDaoImpl is made once and
     * reused.
     */
    public MemberOrderDao getMemberOrderDao() {
        if (memberOrderDao == null) {
            memberOrderDao = new MemberOrderDaoImpl();
        }
        return memberOrderDao;
    }
}
