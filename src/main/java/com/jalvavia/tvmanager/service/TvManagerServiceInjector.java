package com.jalvavia.tvmanager.service;

/**
 * A contract of the generated component for a TV manager service; no Hilt base in the tree casts to
 * it yet, so it declares no method.
 */
public interface TvManagerServiceInjector {
}
