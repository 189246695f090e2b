/*
 * Panel that can also host child panels, forwarding addView and changeView to a ViewContentChanger
 * built over this panel's own inflated root view.
 */
package com.jaldara.gamehelper.lib.content;

import android.app.Activity;

import com.jaldara.gamehelper.lib.view.ViewChangable;
import com.jaldara.gamehelper.lib.view.ViewContentChanger;

/**
 * 通用栏目内容处理<br>
 * 包含子view切换
 * 
 */
public abstract class AbstractContentViewContent extends AbstractViewContent implements ViewChangable {
    /**
     * Field initializers run after the super constructor, so view is already inflated when the
     * changer is created.
     */
    protected ViewContentChanger changer = new ViewContentChanger(view, this);

    public AbstractContentViewContent(int layoutId, Activity activity) {
        super(layoutId, activity);
    }

    @Override
    public void addView(int viewId, ViewContent viewContent) {
        changer.addView(viewId, viewContent);
    }

    @Override
    public void changeView(int viewId) {
        changer.changeView(viewId);
    }
}
