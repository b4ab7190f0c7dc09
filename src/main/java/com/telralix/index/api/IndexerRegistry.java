/*
 * Keeps indexers keyed by Resource identity; add and remove return the registry, so calls can
 * chain.
 */
package com.telralix.index.api;

import com.telralix.index.api.model.Resource;

/**
 * Holds indexers by their identity.
 * 
 */
public interface IndexerRegistry
{
    IndexerRegistry addIndexer( final Indexer indexer );

    IndexerRegistry removeIndexer( final Resource identity );

    Indexer indexer( final Resource identity );

    Iterable<Indexer> indexers();
}
