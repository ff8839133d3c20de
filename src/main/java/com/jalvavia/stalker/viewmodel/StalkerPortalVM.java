/*
 * A view model that extends BaseVM and receives a StalkerPortalRepository through its constructor.
 */
package com.jalvavia.stalker.viewmodel;

import com.jalvavia.base.BaseVM;
import com.jalvavia.stalker.repository.StalkerPortalRepository;

public final class StalkerPortalVM extends BaseVM {
    public StalkerPortalVM(final StalkerPortalRepository portalRepository) {
    }
}
