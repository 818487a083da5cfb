package com.renlalio.generalidphoto.core.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The guide (splash) screen: it only closes itself once the home screen is open.
 */
public interface GuideContract {
    interface GuideView extends IView {
    }

    interface GuideModel extends IModel {
    }
}
