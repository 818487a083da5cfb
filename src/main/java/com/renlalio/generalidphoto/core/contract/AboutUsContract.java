package com.renlalio.generalidphoto.core.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The about page: the app's name and version.
 */
public interface AboutUsContract {
    interface AboutUsView extends IView {
    }

    interface AboutUsModel extends IModel {
    }
}
