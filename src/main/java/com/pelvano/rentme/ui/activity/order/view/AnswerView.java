/*
 * Callback contract for an implementing view. Three methods deliver a loaded object (question
 * order, member info, IM account), two deliver a ResourceUrl, and two carry no data.
 */
package com.pelvano.rentme.ui.activity.order.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.QuestionOrder;
import com.pelvano.rentme.entry.ResourceUrl;

public interface AnswerView extends IView {
    void onReturnQuestion(QuestionOrder questionOrder);

    void onReturnAnswer();

    void onReturnMemberInfo(MemberInfo memberInfo);

    void onReturnImAccount(ImAccount imAccount);

    void onReturnImage(ResourceUrl resourceUrl);

    void onReturnVideo(ResourceUrl resourceUrl);

    void onReturnRoster();
}
