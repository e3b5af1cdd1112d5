package com.ixlelix.change.base;

/**
 * Base of the exercise fragments: the app's common fragment base under the name these fragments
 * import, with the back action their close buttons use.
 */
public class BaseFragment extends com.ixlelix.change.ui.fragment.BaseFragment {

    /**
     * Acts as the back key of the host activity: pops this fragment's page, or closes the activity.
     */
    public void doBackPress() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
