package com.renlalio.generalidphoto.core.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The privacy policy screen: a web page, with nothing asked of the presenter or the model.
 */
public interface PrivacyPolicyContract {
    interface PrivacyPolicyView extends IView {
    }

    interface PrivacyPolicyModel extends IModel {
    }
}
