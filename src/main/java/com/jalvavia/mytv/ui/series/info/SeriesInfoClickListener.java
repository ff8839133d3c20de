/*
 * Serves two buttons from one class, chosen by kind. Kind 0 navigates to seriesPlayerActionId with
 * the poster string in a bundle under "poster". Any other kind navigates to the movie player
 * choice screen with no arguments.
 */
package com.jalvavia.mytv.ui.series.info;

import android.view.View;

import com.mytv.plustv.R;
import com.jalvavia.extension.FragmentExtensionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class SeriesInfoClickListener implements View.OnClickListener {

    public final int kind;

    public final SeriesInfoFragment fragment;

    public SeriesInfoClickListener(SeriesInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SeriesInfoFragment seriesInfoFragment = fragment;
                // Holds whichever action SeriesInfoObserver last picked for the current player
                // type.
                int id = seriesInfoFragment.seriesPlayerActionId;
                Pair[] pairs = new Pair[1];
                String poster = seriesInfoFragment.poster;
                // The poster is filled in when SeriesInfoObserver receives the series; clicking
                // before that throws UninitializedPropertyAccessException.
                if (poster == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("poster");
                    throw null;
                }
                pairs[0] = new Pair<>("poster", poster);
                FragmentExtensionsKt.navigate(seriesInfoFragment, id, BundleKt.bundleOf(pairs), 12);
                break;

            default:

                SeriesInfoFragment infoFragment = fragment;
                // Every kind other than 0 lands here, and no bundle is passed.
                FragmentExtensionsKt.navigate(infoFragment, R.id.action_seriesInfoFragment_to_moviePlayerChoiceFragment, null, 14);
                break;

        }
    }
}
