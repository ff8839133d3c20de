/*
 * A BaseVM subclass whose constructor takes a StalkerMovieRepository as its sole argument.
 */
package com.jalvavia.stalker.viewmodel;

import com.jalvavia.base.BaseVM;
import com.jalvavia.stalker.repository.StalkerMovieRepository;

public final class StalkerMovieVM extends BaseVM {
    public StalkerMovieVM(final StalkerMovieRepository repository) {
    }
}
