package com.renlalio.generalidphoto.core.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The user agreement screen: a web page, with nothing asked of the presenter or the model.
 */
public interface AgreementContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
