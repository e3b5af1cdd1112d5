/*
 * Connects the file details screen's layout to a FileDetailsActivity. It finds twenty-nine views
 * by resource id and stores them in the activity's fields, and gives eighteen views a debounced
 * click listener that forwards to the activity's onViewClicked. Thirteen clickable views are both
 * stored and listened to; five (back, sort, play all, manage, share) only get a listener and never
 * reach the activity. The listener views are also kept in this object's own fields, which unbind
 * uses to detach listeners after it nulls the activity's fields; the layout must be set before
 * binding, and unbind works once.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FileDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being filled in; unbind nulls it, so a later unbind call can tell the bindings
     * are already cleared.
     */
    private FileDetailsActivity target;

    /**
     * One field per view that gets a click listener, eighteen in all. The last five have no
     * matching activity field, so this is the only reference the binding keeps to them.
     */
    private View viewAllCheckBox;
    private View viewCompleteTv;
    private View viewSearchBtn;
    private View viewReportBtn;
    private View viewBottomDeleteBtn;
    private View viewMoveTv;
    private View viewUserAvatar;
    private View viewNikeNameTv;
    private View viewAddCollectBtn;
    private View viewEditBtn;
    private View viewDeleteBtn;
    private View viewFollowBtn;
    private View viewProView;
    private View viewBack;
    private View viewFileSort;
    private View viewPlayAll;
    private View viewManage;
    private View viewShare;

    /**
     * Searches from the window's decor view, so it only works once the activity's content view has
     * been set.
     */
    @UiThread
    public FileDetailsActivity_ViewBinding(FileDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and stop at the first missing or wrongly typed view with an
     * IllegalStateException whose message names the field. A layout lacking any of these ids
     * therefore fails at bind time rather than later through a null field.
     */
    @UiThread
    public FileDetailsActivity_ViewBinding(final FileDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string is used only in the error message; the class argument is the type the
        // view is cast to before it is assigned to the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
        // A view that is both a field and a click source is fetched once with findRequiredView and
        // then cast. The uncast reference is kept in viewAllCheckBox for unbind.
        view = Utils.findRequiredView(source, R.id.id_select_all, "field 'allCheckBox' and method 'onViewClicked'");
        target.allCheckBox = Utils.castView(view, R.id.id_select_all, "field 'allCheckBox'", CheckBox.class);
        viewAllCheckBox = view;
        // Every handler forwards the clicked view as p0 to the same onViewClicked, so a single
        // activity method serves all eighteen sources. ButterKnife's debounce state is shared by
        // all its listeners, so a tap right after another tap on any of these views is ignored
        // until clicks are enabled again on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups like this one assign the field without a listener, so unbind only has to
        // null the activity's field for them.
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.id_bottom_view, "field 'bottomView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.id_complete, "field 'completeTv' and method 'onViewClicked'");
        target.completeTv = Utils.castView(view, R.id.id_complete, "field 'completeTv'", TextView.class);
        viewCompleteTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_collect_search, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(view, R.id.id_collect_search, "field 'searchBtn'", ImageButton.class);
        viewSearchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_collect_report, "field 'reportBtn' and method 'onViewClicked'");
        target.reportBtn = Utils.castView(view, R.id.id_collect_report, "field 'reportBtn'", ImageButton.class);
        viewReportBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_bottom_delete, "field 'bottomDeleteBtn' and method 'onViewClicked'");
        target.bottomDeleteBtn = Utils.castView(view, R.id.id_bottom_delete, "field 'bottomDeleteBtn'", TextView.class);
        viewBottomDeleteBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_move, "field 'moveTv' and method 'onViewClicked'");
        target.moveTv = Utils.castView(view, R.id.id_move, "field 'moveTv'", TextView.class);
        viewMoveTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", RelativeLayout.class);
        target.dataView = Utils.findRequiredViewAsType(source, R.id.id_data_view, "field 'dataView'", LinearLayout.class);
        target.contentThumbIV = Utils.findRequiredViewAsType(source, R.id.id_thumb, "field 'contentThumbIV'", ImageView.class);
        target.defaultTag = Utils.findRequiredViewAsType(source, R.id.id_defalut_tag, "field 'defaultTag'", ImageView.class);
        target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.id_file_name, "field 'fileNameTv'", TextView.class);
        // The avatar and the nickname text below get their own listeners, so a tap on either one
        // reaches onViewClicked with that view.
        view = Utils.findRequiredView(source, R.id.id_user_avatar, "field 'userAvatar' and method 'onViewClicked'");
        target.userAvatar = Utils.castView(view, R.id.id_user_avatar, "field 'userAvatar'", ImageView.class);
        viewUserAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_nikename, "field 'nikeNameTv' and method 'onViewClicked'");
        target.nikeNameTv = Utils.castView(view, R.id.id_nikename, "field 'nikeNameTv'", TextView.class);
        viewNikeNameTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.proInfoTv = Utils.findRequiredViewAsType(source, R.id.id_pro_info, "field 'proInfoTv'", TextView.class);
        target.proButton = Utils.findRequiredViewAsType(source, R.id.id_pro_button, "field 'proButton'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.id_content_num, "field 'numTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_add_collect, "field 'addCollectBtn' and method 'onViewClicked'");
        target.addCollectBtn = Utils.castView(view, R.id.id_add_collect, "field 'addCollectBtn'", TextView.class);
        viewAddCollectBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.followNumTv = Utils.findRequiredViewAsType(source, R.id.id_follow_num, "field 'followNumTv'", TextView.class);
        target.headTopView = Utils.findRequiredViewAsType(source, R.id.id_head_view, "field 'headTopView'", LinearLayout.class);
        target.manageBg = Utils.findRequiredViewAsType(source, R.id.id_manage_bg, "field 'manageBg'", TextView.class);
        // The edit, delete, follow and pro rows are RelativeLayouts, so the cast checks for that
        // container type rather than a button or text view.
        view = Utils.findRequiredView(source, R.id.id_edit, "field 'editBtn' and method 'onViewClicked'");
        target.editBtn = Utils.castView(view, R.id.id_edit, "field 'editBtn'", RelativeLayout.class);
        viewEditBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_delete, "field 'deleteBtn' and method 'onViewClicked'");
        target.deleteBtn = Utils.castView(view, R.id.id_delete, "field 'deleteBtn'", RelativeLayout.class);
        viewDeleteBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_follow, "field 'followBtn' and method 'onViewClicked'");
        target.followBtn = Utils.castView(view, R.id.id_follow, "field 'followBtn'", RelativeLayout.class);
        viewFollowBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_pro_data, "field 'proView' and method 'onViewClicked'");
        target.proView = Utils.castView(view, R.id.id_pro_data, "field 'proView'", RelativeLayout.class);
        viewProView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fileInfoTv = Utils.findRequiredViewAsType(source, R.id.id_file_info, "field 'fileInfoTv'", TextView.class);
        // Looked up only for its click: the description names just the method, and no cast is done
        // because any View can take a listener. The reference is stored only in viewBack.
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sort, play-all, manage and share views follow the same listener-only pattern as the
        // back view.
        view = Utils.findRequiredView(source, R.id.id_file_sort, "method 'onViewClicked'");
        viewFileSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_play_all, "method 'onViewClicked'");
        viewPlayAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_manage, "method 'onViewClicked'");
        viewManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FileDetailsActivity target = this.target;
        // The check rejects a second call, since target is cleared on the next line and the view
        // fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's twenty-nine fields are cleared first. The listener views stay reachable
        // through this object's own fields, which is why those are kept separate from the
        // activity's.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.titleTv = null;
        target.allCheckBox = null;
        target.bottomView = null;
        target.completeTv = null;
        target.searchBtn = null;
        target.reportBtn = null;
        target.bottomDeleteBtn = null;
        target.moveTv = null;
        target.noDataView = null;
        target.dataView = null;
        target.contentThumbIV = null;
        target.defaultTag = null;
        target.fileNameTv = null;
        target.userAvatar = null;
        target.nikeNameTv = null;
        target.proInfoTv = null;
        target.proButton = null;
        target.numTv = null;
        target.addCollectBtn = null;
        target.followNumTv = null;
        target.headTopView = null;
        target.manageBg = null;
        target.editBtn = null;
        target.deleteBtn = null;
        target.followBtn = null;
        target.proView = null;
        target.fileInfoTv = null;

        // Each setOnClickListener(null) drops an anonymous listener that captured target, so a
        // view that outlives the activity no longer keeps it reachable. After a completed
        // constructor none of these fields is null.
        viewAllCheckBox.setOnClickListener(null);
        viewAllCheckBox = null;
        viewCompleteTv.setOnClickListener(null);
        viewCompleteTv = null;
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewReportBtn.setOnClickListener(null);
        viewReportBtn = null;
        viewBottomDeleteBtn.setOnClickListener(null);
        viewBottomDeleteBtn = null;
        viewMoveTv.setOnClickListener(null);
        viewMoveTv = null;
        viewUserAvatar.setOnClickListener(null);
        viewUserAvatar = null;
        viewNikeNameTv.setOnClickListener(null);
        viewNikeNameTv = null;
        viewAddCollectBtn.setOnClickListener(null);
        viewAddCollectBtn = null;
        viewEditBtn.setOnClickListener(null);
        viewEditBtn = null;
        viewDeleteBtn.setOnClickListener(null);
        viewDeleteBtn = null;
        viewFollowBtn.setOnClickListener(null);
        viewFollowBtn = null;
        viewProView.setOnClickListener(null);
        viewProView = null;
        // The five listener-only views are cleared the same way. Apart from these fields, the
        // binding holds no other reference to them.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFileSort.setOnClickListener(null);
        viewFileSort = null;
        viewPlayAll.setOnClickListener(null);
        viewPlayAll = null;
        viewManage.setOnClickListener(null);
        viewManage = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
