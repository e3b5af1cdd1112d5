// Test support: lets the framework's own TabHost code run under Robolectric in place of its stock ShadowTabHost.
package com.ixlelix.change.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's stock ShadowTabHost keeps tabs in a list of its own: it puts no indicator into the
 * TabWidget and does not select the first tab. MainActivity's FragmentTabHost needs the real TabHost
 * (it sets click listeners on the TabWidget's children), so a test that runs it names this shadow
 * in its @Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class}): having no @Implementation, it lets every TabHost method run as is.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    /** Same for TabHost.TabSpec, whose stock shadow keeps the indicator and content to itself. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
