/*
 * Implements the binding for item_channel_video_view, whose layout declares no variables or
 * expressions. The constructor collects the root and nine id-tagged children into an array and
 * passes them to the abstract class. It then marks everything dirty and requests a rebind, after
 * which executeBindings only resets the flag.
 */
package com.ixlelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public class ItemChannelVideoViewBindingImpl extends ItemChannelVideoViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each child id to its slot in the bindings array; slot 0 is left for the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.avatar, 1);
		sViewsWithIds.put(R.id.name, 2);
		sViewsWithIds.put(R.id.desc, 3);
		sViewsWithIds.put(R.id.like, 4);
		sViewsWithIds.put(R.id.poster, 5);
		sViewsWithIds.put(R.id.pro_tag, 6);
		sViewsWithIds.put(R.id.duration, 7);
		sViewsWithIds.put(R.id.title, 8);
		sViewsWithIds.put(R.id.count, 9);
	}

	private long mDirtyFlags;

	public ItemChannelVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Ten slots: the root plus the nine ids registered above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
				sIncludes, sViewsWithIds));
	}

	private ItemChannelVideoViewBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast takes the slot registered above; for example, count is bindings[9] because
		// R.id.count was stored with 9, and itemRoot is bindings[0], the root.
		super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (TextView) bindings[9],
				(TextView) bindings[3], (TextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (RoundedImageView) bindings[5], (AppCompatImageView) bindings[6], (TextView) bindings[8]);
		this.mDirtyFlags = -1L;
		this.itemRoot.setTag((Object) null);
		// Records this binding on the root view so the library can later find the binding from
		// that view.
		setRootTag(root);
		// Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings reports true until
		// executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// mDirtyFlags is read and written only under this object's lock.
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole rebind; no view is updated from data.
			this.mDirtyFlags = 0;
		}
	}
}
