/*
 * Drives a login questionnaire screen made of a root layout, eight included question layouts, an
 * included picker, four clickable views and one click-listener variable. The constructor maps 19
 * view slots, passes them to the superclass, registers the nine included bindings, creates four
 * click callbacks and then calls invalidateAll. The shared state is the mDirtyFlags bitmask.
 * setViewClick and change notices from included bindings OR bits into it under the lock, and
 * executeBindings takes a copy and clears it before applying the changes. A click on any of the
 * four views reaches _internalCallbackOnClick and is passed to whatever listener is current at
 * that moment.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets each callback object call back into _internalCallbackOnClick with its
 * own source id.
 */
public class FragmentLoginQuestionBindingImpl extends FragmentLoginQuestionBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 19 matches the slot count that mapBindings is given in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0 is the root ConstraintLayout, and its picker include fills slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"view_picker_view"},
            new int[] {14},
            new int[] {com.ixlelix.change.R.layout.view_picker_view});
        // The LinearLayout in slot 3 includes the eight question layouts into slots 6 to 13. The
        // name, slot and layout arrays must line up index by index, so question 0 goes to slot 6
        // and question 7 to slot 13.
        sIncludes.setIncludes(3, 
            new String[] {"view_login_question_0_sex", "view_login_question_1_place", "view_login_question_2_goal", "view_login_question_3_body", "view_login_question_4_age", "view_login_question_5_weight", "view_login_question_6_push_ups", "view_login_question_7_duration"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.ixlelix.change.R.layout.view_login_question_0_sex, com.ixlelix.change.R.layout.view_login_question_1_place, com.ixlelix.change.R.layout.view_login_question_2_goal, com.ixlelix.change.R.layout.view_login_question_3_body, com.ixlelix.change.R.layout.view_login_question_4_age, com.ixlelix.change.R.layout.view_login_question_5_weight, com.ixlelix.change.R.layout.view_login_question_6_push_ups, com.ixlelix.change.R.layout.view_login_question_7_duration});
        // These four views have ids but no bound expressions, so they get slots 15 to 18. The
        // superclass receives 15 as the title RelativeLayout, 16 as the indicator LinearLayout, 17
        // as the dot View and 18 as the scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlelix.change.R.id.title_index, 15);
        sViewsWithIds.put(com.ixlelix.change.R.id.indicatorView, 16);
        sViewsWithIds.put(com.ixlelix.change.R.id.moreDote, 17);
        sViewsWithIds.put(com.ixlelix.change.R.id.scrollView, 18);
    }
    /**
     * The numeric suffixes do not match the source ids. mCallback16 is id 1 on titleGoback, 17 is
     * id 2 on titleClose, 18 is id 3 on gologin and 19 is id 4 on buttonNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentLoginQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array by walking the root's view tree, using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLoginQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 is the number of observed local fields, one per included binding, and
        // matches localFieldId 0 to 8 in onFieldChange. Each cast depends on its slot number: for
        // example, slot 5 must be the RadiusButton and slot 4 the TextView.
        super(bindingComponent, root, 9
            , (com.ixlelix.change.wigdet.RadiusButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (com.ixlelix.change.databinding.ViewLoginQuestion0SexBinding) bindings[6]
            , (com.ixlelix.change.databinding.ViewLoginQuestion1PlaceBinding) bindings[7]
            , (com.ixlelix.change.databinding.ViewLoginQuestion2GoalBinding) bindings[8]
            , (com.ixlelix.change.databinding.ViewLoginQuestion3BodyBinding) bindings[9]
            , (com.ixlelix.change.databinding.ViewLoginQuestion4AgeBinding) bindings[10]
            , (com.ixlelix.change.databinding.ViewLoginQuestion5WeightBinding) bindings[11]
            , (com.ixlelix.change.databinding.ViewLoginQuestion6PushUpsBinding) bindings[12]
            , (com.ixlelix.change.databinding.ViewLoginQuestion7DurationBinding) bindings[13]
            , (com.ixlelix.change.databinding.ViewPickerViewBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // The tags on the views found by layout tag are cleared once the view has been captured in
        // its field.
        this.buttonNext.setTag(null);
        this.contentScrollview.setTag(null);
        this.gologin.setTag(null);
        // Each included binding is registered as a child of this one, so its changes arrive in
        // onFieldChange.
        setContainedBinding(this.question0Sex);
        setContainedBinding(this.question1Place);
        setContainedBinding(this.question2Goal);
        setContainedBinding(this.question3Body);
        setContainedBinding(this.question4Age);
        setContainedBinding(this.question5Weight);
        setContainedBinding(this.question6Pushups);
        setContainedBinding(this.question7Duration);
        setContainedBinding(this.questionPickview);
        this.root.setTag(null);
        this.titleClose.setTag(null);
        this.titleGoback.setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.ixlelix.change.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.ixlelix.change.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.ixlelix.change.generated.callback.OnClickListener(this, 3);
        // This call comes after the callbacks are assigned, so the first executeBindings attaches
        // listeners that are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with flag 10 alone. Because of the
                // 0x600 mask, that single flag also makes executeBindings push the listener to the
                // questions.
                mDirtyFlags = 0x400L;
        }
        // Each included binding is invalidated as well, so its full rebind runs when
        // executeBindingsOn reaches it.
        question0Sex.invalidateAll();
        question1Place.invalidateAll();
        question2Goal.invalidateAll();
        question3Body.invalidateAll();
        question4Age.invalidateAll();
        question5Weight.invalidateAll();
        question6Pushups.invalidateAll();
        question7Duration.invalidateAll();
        questionPickview.invalidateAll();
        // requestRebind schedules executeBindings rather than running it straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock, and the children are asked afterwards without
        // holding it. The first child with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (question0Sex.hasPendingBindings()) {
            return true;
        }
        if (question1Place.hasPendingBindings()) {
            return true;
        }
        if (question2Goal.hasPendingBindings()) {
            return true;
        }
        if (question3Body.hasPendingBindings()) {
            return true;
        }
        if (question4Age.hasPendingBindings()) {
            return true;
        }
        if (question5Weight.hasPendingBindings()) {
            return true;
        }
        if (question6Pushups.hasPendingBindings()) {
            return true;
        }
        if (question7Duration.hasPendingBindings()) {
            return true;
        }
        if (questionPickview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the viewClick variable, the same id that notifyPropertyChanged
        // receives. Any other id returns false, which tells the caller this layout has no such
        // variable.
        if (5 == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.mViewClick = ViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers are notified and a rebind is requested, and the new listener reaches the
        // questions when executeBindings tests bit 0x200.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All nine included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        question0Sex.setLifecycleOwner(lifecycleOwner);
        question1Place.setLifecycleOwner(lifecycleOwner);
        question2Goal.setLifecycleOwner(lifecycleOwner);
        question3Body.setLifecycleOwner(lifecycleOwner);
        question4Age.setLifecycleOwner(lifecycleOwner);
        question5Weight.setLifecycleOwner(lifecycleOwner);
        question6Pushups.setLifecycleOwner(lifecycleOwner);
        question7Duration.setLifecycleOwner(lifecycleOwner);
        questionPickview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of an observed included binding, and its order differs from
        // the question numbers: 1 is the picker and 7 is the place question. Only fieldId 0 sets a
        // bit and returns true, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion0Sex((com.ixlelix.change.databinding.ViewLoginQuestion0SexBinding) object, fieldId);
            case 1 :
                return onChangeQuestionPickview((com.ixlelix.change.databinding.ViewPickerViewBinding) object, fieldId);
            case 2 :
                return onChangeQuestion2Goal((com.ixlelix.change.databinding.ViewLoginQuestion2GoalBinding) object, fieldId);
            case 3 :
                return onChangeQuestion6Pushups((com.ixlelix.change.databinding.ViewLoginQuestion6PushUpsBinding) object, fieldId);
            case 4 :
                return onChangeQuestion3Body((com.ixlelix.change.databinding.ViewLoginQuestion3BodyBinding) object, fieldId);
            case 5 :
                return onChangeQuestion4Age((com.ixlelix.change.databinding.ViewLoginQuestion4AgeBinding) object, fieldId);
            case 6 :
                return onChangeQuestion5Weight((com.ixlelix.change.databinding.ViewLoginQuestion5WeightBinding) object, fieldId);
            case 7 :
                return onChangeQuestion1Place((com.ixlelix.change.databinding.ViewLoginQuestion1PlaceBinding) object, fieldId);
            case 8 :
                return onChangeQuestion7Duration((com.ixlelix.change.databinding.ViewLoginQuestion7DurationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The bits set by these helpers (0x1 to 0x100) are not tested one by one in executeBindings.
     * They make mDirtyFlags non-zero, so hasPendingBindings reports true and a rebind runs
     * executeBindingsOn for every child.
     */
    private boolean onChangeQuestion0Sex(com.ixlelix.change.databinding.ViewLoginQuestion0SexBinding Question0Sex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionPickview(com.ixlelix.change.databinding.ViewPickerViewBinding QuestionPickview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion2Goal(com.ixlelix.change.databinding.ViewLoginQuestion2GoalBinding Question2Goal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion6Pushups(com.ixlelix.change.databinding.ViewLoginQuestion6PushUpsBinding Question6Pushups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion3Body(com.ixlelix.change.databinding.ViewLoginQuestion3BodyBinding Question3Body, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion4Age(com.ixlelix.change.databinding.ViewLoginQuestion4AgeBinding Question4Age, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion5Weight(com.ixlelix.change.databinding.ViewLoginQuestion5WeightBinding Question5Weight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion1Place(com.ixlelix.change.databinding.ViewLoginQuestion1PlaceBinding Question1Place, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion7Duration(com.ixlelix.change.databinding.ViewLoginQuestion7DurationBinding Question7Duration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setViewClick made during this pass sets
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all six questions receive the same instance.
        android.view.View.OnClickListener viewClick = mViewClick;
        // 0x600 combines the viewClick bit 0x200 with the invalidate bit 0x400. After
        // invalidateAll the flags are 0x400, 0x400 & 0x600 is non-zero, and the listener is pushed
        // even if it is still null.
        long viewClickFlags = dirtyFlags & 0x600L;

        // The click callbacks are attached only on a full invalidation. A new listener needs no
        // reattaching because the callbacks read mViewClick at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.buttonNext.setOnClickListener(mCallback19);
            this.gologin.setOnClickListener(mCallback18);
            this.titleClose.setOnClickListener(mCallback17);
            this.titleGoback.setOnClickListener(mCallback16);
        }
        if (viewClickFlags != 0) {
                // Only six included bindings receive the listener, and question3Body, question4Age
                // and the picker do not.
                this.question0Sex.setViewClick(viewClick);
                this.question1Place.setViewClick(viewClick);
                this.question2Goal.setViewClick(viewClick);
                this.question5Weight.setViewClick(viewClick);
                this.question6Pushups.setViewClick(viewClick);
                this.question7Duration.setViewClick(viewClick);
        }
        // Every child runs its own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(question0Sex);
        executeBindingsOn(question1Place);
        executeBindingsOn(question2Goal);
        executeBindingsOn(question3Body);
        executeBindingsOn(question4Age);
        executeBindingsOn(question5Weight);
        executeBindingsOn(question6Pushups);
        executeBindingsOn(question7Duration);
        executeBindingsOn(questionPickview);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener viewClick = mViewClick;
        boolean viewClickJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question0Sex
        flag 1 (0x2L): questionPickview
        flag 2 (0x4L): question2Goal
        flag 3 (0x8L): question6Pushups
        flag 4 (0x10L): question3Body
        flag 5 (0x20L): question4Age
        flag 6 (0x40L): question5Weight
        flag 7 (0x80L): question1Place
        flag 8 (0x100L): question7Duration
        flag 9 (0x200L): viewClick
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
