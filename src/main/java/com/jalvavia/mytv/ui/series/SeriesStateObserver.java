/*
 * Handles each Resource for the series list by status ordinal. Ordinal 0 posts the item count and
 * appends the mapped series to the view model. Ordinal 1 logs the error message, ordinal 2 logs a
 * loading note, and any other ordinal does nothing.
 */
package com.jalvavia.mytv.ui.series;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.series.Series;

import java.util.List;

import com.jalvavia.data.Resource;

import seriesdata.SeriesListMapper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SeriesStateObserver implements Observer {
    public final SeriesFragment fragment;

    public SeriesStateObserver(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseSeriesFragment baseSeriesFragment = this.fragment;
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            MutableLiveData<Integer> seriesCount = baseSeriesFragment.getSeriesViewModel().seriesCount;
            List data = (List) resource.data;
            // Posts the raw list size, for example 25 for 25 items, or -1 when data is null.
            seriesCount.postValue(data != null ? data.size() : -1);
            SeriesVM vm = baseSeriesFragment.getSeriesViewModel();
            Profile profile = baseSeriesFragment.getProfile();
            Object seriesData = resource.data;
            // A success must carry non-null data: the count is already posted, and a null list
            // throws here.
            Intrinsics.checkNotNull(seriesData);
            List<Series> list = SeriesListMapper.toSeriesList(profile, (List) seriesData);
            // addAll appends, so each success adds to the entries already in seriesList; the same
            // list object is then set again with setValue, which must run on the main thread.
            vm.seriesList.addAll(list);
            vm.seriesLiveData.setValue(vm.seriesList);
            return;
        }
        if (ordinal != 1) {
            if (ordinal == 2 && Timber.treeCount() > 0) {
                Timber.i("loading series");
            }
        } else {
            Timber.e(resource.message);
        }
    }
}
