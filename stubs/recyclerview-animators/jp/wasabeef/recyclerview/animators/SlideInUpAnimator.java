/*
 * Stand-in for the recyclerview-animators library (jp.wasabeef): its SlideInUpAnimator, an item
 * animator whose added rows slide in from below while fading in (the support library's
 * DefaultItemAnimator does moves, changes and removals).
 */
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SlideInUpAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight() > 0 ? view.getHeight() : 100f);
        dispatchAddStarting(holder);
        view.animate().alpha(1f).translationY(0f).setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        view.setAlpha(1f);
                        view.setTranslationY(0f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        dispatchAddFinished(holder);
                    }
                }).start();
        return false;
    }
}
