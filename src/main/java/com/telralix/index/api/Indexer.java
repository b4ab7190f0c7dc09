/*
 * Caller-supplied component that exposes a Resource identity and a dispose hook.
 */
package com.telralix.index.api;

import com.telralix.index.api.model.Resource;

/**
 * An indexer, handed in by the library's caller.
 * 
 */
public interface Indexer
{
    Resource identity();

    void dispose();
}
