/*
 * Keeps searchers keyed by Resource identity; add and remove return the registry, so calls can
 * chain.
 */
package com.telralix.index.api;

import com.telralix.index.api.model.Resource;

/**
 * Holds searchers by their identity.
 * 
 */
public interface SearcherRegistry
{
    SearcherRegistry addSearcher( final Searcher searcher );

    SearcherRegistry removeSearcher( final Resource identity );

    Searcher searcher( final Resource identity );

    Iterable<Searcher> searchers();
}
