/*
 * Caller-supplied component that exposes a Resource identity and a dispose hook.
 */
package com.telralix.index.api;

import com.telralix.index.api.model.Resource;

/**
 * A searcher, handed in by the library's caller.
 * 
 */
public interface Searcher
{
    Resource identity();

    void dispose();
}
