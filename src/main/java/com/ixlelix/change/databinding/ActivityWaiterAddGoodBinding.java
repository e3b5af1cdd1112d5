/*
 * Holds typed references to the views of the activity_waiter_add_good layout, so callers reach
 * them through fields instead of repeated ID lookups. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or by calling bind directly on a root that is
 * already inflated. bind resolves eighteen required views by ID in a fixed order. It then either
 * passes all of them to the private constructor or throws an error that names the first ID it
 * could not find. Every field is final, so the references never change once the binding exists.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

/**
 * 添加商品
 */
public final class ActivityWaiterAddGoodBinding implements ViewBinding {
    /**
     * The view that bind received. It is kept private and exposed only through getRoot, which is
     * how the ViewBinding interface hands out the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btn1;

    @NonNull
    public final View btn1Line;

    @NonNull
    public final ImageView btn2;

    @NonNull
    public final ConstraintLayout carLayout;

    @NonNull
    public final TextView carNum;

    @NonNull
    public final TextView carTv;

    @NonNull
    public final TextView enTitle;

    @NonNull
    public final TextView gzHead;

    @NonNull
    public final TextView gzValue;

    @NonNull
    public final ConstraintLayout gzValueLayout;

    @NonNull
    public final TextView idGoodDesc;

    @NonNull
    public final RoundImageView idGoodPic;

    @NonNull
    public final ImageView idTitleBack;

    @NonNull
    public final ImageView idTitleShare;

    @NonNull
    public final TextView idTitleTv;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final TextView sizeHead;

    @NonNull
    public final StatusView statusView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field really is
     * non-null as its annotation claims. The parameter order must match the argument order in the
     * call at the end of bind, or views land in the wrong fields.
     */
    private ActivityWaiterAddGoodBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btn1, @NonNull View btn1Line, @NonNull ImageView btn2,
            @NonNull ConstraintLayout carLayout, @NonNull TextView carNum,
            @NonNull TextView carTv, @NonNull TextView enTitle, @NonNull TextView gzHead,
            @NonNull TextView gzValue, @NonNull ConstraintLayout gzValueLayout,
            @NonNull TextView idGoodDesc, @NonNull RoundImageView idGoodPic,
            @NonNull ImageView idTitleBack, @NonNull ImageView idTitleShare,
            @NonNull TextView idTitleTv, @NonNull RecyclerView rv2, @NonNull TextView sizeHead,
            @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn1Line = btn1Line;
        this.btn2 = btn2;
        this.carLayout = carLayout;
        this.carNum = carNum;
        this.carTv = carTv;
        this.enTitle = enTitle;
        this.gzHead = gzHead;
        this.gzValue = gzValue;
        this.gzValueLayout = gzValueLayout;
        this.idGoodDesc = idGoodDesc;
        this.idGoodPic = idGoodPic;
        this.idTitleBack = idTitleBack;
        this.idTitleShare = idTitleShare;
        this.idTitleTv = idTitleTv;
        this.rv2 = rv2;
        this.sizeHead = sizeHead;
        this.statusView = statusView;
    }

    /**
     * Returns the object that bind received, cast to ConstraintLayout. This is the view a caller
     * passes to setContentView or adds to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root comes back detached and its XML layout_ attributes
     * have no parent to turn them into layout params. The caller attaches it afterwards, for
     * example through setContentView.
     */
    @NonNull
    public static ActivityWaiterAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added with
     * parent.addView. With a null parent and false, this does the same as the one-argument
     * overload.
     */
    @NonNull
    public static ActivityWaiterAddGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent build layout params from
        // the XML. The returned view stays the inflated root rather than parent, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.activity_waiter_add_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants carry all eighteen IDs below;
     * ViewBindings.findChildViewById searches the root's children and their subtrees. A root of
     * another class throws ClassCastException at the final cast. A view with the right ID but an
     * incompatible class throws at its typed assignment.
     */
    @NonNull
    public static ActivityWaiterAddGoodBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, reporting its ID.
        int id;
        // id is declared outside the labeled block so that its last value survives the break. The
        // block cannot complete normally, because its last statement returns.
        missingId: {
            // Lookups run in this order, so when several views are missing only the earliest is
            // reported. For example, if btn_1 and btn_1_line exist but btn_2 and car_layout do
            // not, id ends as R.id.btn_2 and the error names btn_2.
            id = R.id.btn_1;
            LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_1_line;
            // btn_1_line is bound as a plain View, so a view of any class with that ID satisfies
            // the lookup.
            View btn1Line = ViewBindings.findChildViewById(rootView, id);
            if (btn1Line == null) {
                break missingId;
            }

            id = R.id.btn_2;
            ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.car_layout;
            ConstraintLayout carLayout = ViewBindings.findChildViewById(rootView, id);
            if (carLayout == null) {
                break missingId;
            }

            id = R.id.car_num;
            TextView carNum = ViewBindings.findChildViewById(rootView, id);
            if (carNum == null) {
                break missingId;
            }

            id = R.id.car_tv;
            TextView carTv = ViewBindings.findChildViewById(rootView, id);
            if (carTv == null) {
                break missingId;
            }

            id = R.id.en_title;
            TextView enTitle = ViewBindings.findChildViewById(rootView, id);
            if (enTitle == null) {
                break missingId;
            }

            id = R.id.gz_head;
            TextView gzHead = ViewBindings.findChildViewById(rootView, id);
            if (gzHead == null) {
                break missingId;
            }

            id = R.id.gz_value;
            TextView gzValue = ViewBindings.findChildViewById(rootView, id);
            if (gzValue == null) {
                break missingId;
            }

            id = R.id.gz_value_layout;
            ConstraintLayout gzValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (gzValueLayout == null) {
                break missingId;
            }

            id = R.id.id_good_desc;
            TextView idGoodDesc = ViewBindings.findChildViewById(rootView, id);
            if (idGoodDesc == null) {
                break missingId;
            }

            id = R.id.id_good_pic;
            // RoundImageView is a project view class. The lookup matches only the ID, and the
            // assignment then casts the found view to this type.
            RoundImageView idGoodPic = ViewBindings.findChildViewById(rootView, id);
            if (idGoodPic == null) {
                break missingId;
            }

            id = R.id.id_title_back;
            ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBack == null) {
                break missingId;
            }

            id = R.id.id_title_share;
            ImageView idTitleShare = ViewBindings.findChildViewById(rootView, id);
            if (idTitleShare == null) {
                break missingId;
            }

            id = R.id.id_title_tv;
            TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (idTitleTv == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.size_head;
            TextView sizeHead = ViewBindings.findChildViewById(rootView, id);
            if (sizeHead == null) {
                break missingId;
            }

            id = R.id.status_view;
            // StatusView is also a project class and is checked the same way. It is the last
            // lookup, so it is reported only when every earlier ID was found.
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned views. The cast here is the step
            // that requires the root itself to be a ConstraintLayout.
            return new ActivityWaiterAddGoodBinding((ConstraintLayout) rootView, btn1, btn1Line,
                    btn2, carLayout, carNum, carTv, enTitle, gzHead, gzValue, gzValueLayout,
                    idGoodDesc, idGoodPic, idTitleBack, idTitleShare, idTitleTv, rv2, sizeHead,
                    statusView);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
        // so the message shows the layout ID rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, in line with the non-null
        // promise of the fields that could not be filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
