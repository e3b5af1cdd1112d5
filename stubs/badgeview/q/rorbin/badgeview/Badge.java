// Stand-in for BadgeView's Badge: a number badge bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** n > 0 shows the number, -1 a dot without number, 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    /** Shows counts above 99 as "99+" unless exact. */
    Badge setExactMode(boolean isExact);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    /** A Gravity combination (e.g. END | TOP) on the target. */
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    Badge bindTarget(View view);

    View getTargetView();

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
