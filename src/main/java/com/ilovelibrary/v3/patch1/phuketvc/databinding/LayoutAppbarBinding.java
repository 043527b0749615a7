/*
 * Wraps the included app bar view and finds its two menu TextViews, the hamburger and the
 * notification entry, by id under the view given to bind.
 */
package com.ilovelibrary.v3.patch1.phuketvc.databinding;

import android.view.View;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.phuketvc.R;

/**
 * View binding for layout_appbar.xml, written by hand: this build has no Android Gradle plugin.
 */
public final class LayoutAppbarBinding {

    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private LayoutAppbarBinding(View rootView) {
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    /**
     * rootView must not be null, since the lookups run in the constructor.
     */
    public static LayoutAppbarBinding bind(View rootView) {
        return new LayoutAppbarBinding(rootView);
    }
}
