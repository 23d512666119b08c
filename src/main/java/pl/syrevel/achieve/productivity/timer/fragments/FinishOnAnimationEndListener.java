/*
 * Closes the hosting activity when the animation it listens to ends. NewTaskFragment attaches it
 * to the progress field's closing animation.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.animation.Animator;

class FinishOnAnimationEndListener implements Animator.AnimatorListener {

    final NewTaskFragment fragment;

    FinishOnAnimationEndListener(NewTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.getActivity().finish();

    }

    @Override
    public void onAnimationCancel(Animator animation) {


    }
}
