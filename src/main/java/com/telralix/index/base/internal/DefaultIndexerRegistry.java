/*
 * Holds indexers in a map keyed by each one's reported identity, so adding one whose identity
 * equals an existing key replaces that entry. Removal disposes what it removes, and listing
 * returns a read-only live view.
 */
package com.telralix.index.base.internal;

import com.telralix.index.api.Indexer;
import com.telralix.index.api.IndexerRegistry;
import com.telralix.index.api.model.Resource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Default indexer registry implementation.
 * 
 */
@Singleton
public class DefaultIndexerRegistry
    implements IndexerRegistry
{
    private final Map<Resource, Indexer> m_indexers = new HashMap<Resource, Indexer>();

    public IndexerRegistry addIndexer( final Indexer indexer )
    {
        // The assert runs only with assertions enabled; otherwise a null indexer fails with a
        // NullPointerException on the identity() call below.
        assert indexer != null : "Indexer must be provided (cannot be null)";
        m_indexers.put( indexer.identity(), indexer );
        return this;
    }

    public IndexerRegistry removeIndexer( final Resource identity )
    {
        if ( identity != null )
        {
            // Only an indexer actually held is disposed; an unknown identity leaves the map
            // unchanged and returns this registry.
            final Indexer indexer = m_indexers.remove( identity );
            if ( indexer != null )
            {
                indexer.dispose();
            }
        }
        return this;
    }

    public Indexer indexer( final Resource identity )
    {
        if ( identity == null )
        {
            return null;
        }
        else
        {
            return m_indexers.get( identity );
        }
    }

    public Iterable<Indexer> indexers()
    {
        return Collections.unmodifiableCollection( m_indexers.values() );
    }
}
