/*
 * Callbacks AskPresenter uses to deliver a created question order, a transaction order and a
 * member's info.
 */
package com.pelvano.rentme.ui.fragment.question.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.QuestionOrder;
import com.pelvano.rentme.entry.TranOrder;

public interface AskView extends IView {
    void onReturnQuestionOrder(QuestionOrder entry);

    void onReturnTranOrder(TranOrder entry);

    void onReturnMember(MemberInfo entry);
}
