/*
 * An empty final class with no fields or methods to call.
 */
package com.jalvavia.stalker.repository;

public final class StalkerRepositoryUtils {}
