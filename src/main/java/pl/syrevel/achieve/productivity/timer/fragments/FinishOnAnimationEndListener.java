package pl.syrevel.achieve.productivity.timer.fragments;

import android.animation.Animator;

/**
 * Finishes the hosting activity when the animation ends. Cancelling does nothing.
 */
class FinishOnAnimationEndListener implements Animator.AnimatorListener {

    final NewTaskFragment fragment;

    FinishOnAnimationEndListener(NewTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator arg0) {

    }

    @Override
    public void onAnimationRepeat(Animator arg0) {

    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        fragment.getActivity().finish();

    }

    @Override
    public void onAnimationCancel(Animator arg0) {


    }
}
