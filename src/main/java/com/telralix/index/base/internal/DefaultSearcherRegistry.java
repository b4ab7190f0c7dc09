/*
 * Holds searchers in a map keyed by each one's reported identity, so adding one whose identity
 * equals an existing key replaces that entry. Removal disposes what it removes, and listing
 * returns a read-only live view.
 */
package com.telralix.index.base.internal;

import com.telralix.index.api.Searcher;
import com.telralix.index.api.SearcherRegistry;
import com.telralix.index.api.model.Resource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Default searcher registry implementation.
 * 
 */
@Singleton
public class DefaultSearcherRegistry
    implements SearcherRegistry
{
    private final Map<Resource, Searcher> m_searchers = new HashMap<Resource, Searcher>();

    public SearcherRegistry addSearcher( final Searcher searcher )
    {
        // The assert runs only with assertions enabled; otherwise a null searcher fails with a
        // NullPointerException on the identity() call below.
        assert searcher != null : "Searcher must be provided (cannot be null)";
        m_searchers.put( searcher.identity(), searcher );
        return this;
    }

    public SearcherRegistry removeSearcher( final Resource identity )
    {
        if ( identity != null )
        {
            // Only a searcher actually held is disposed; an unknown identity leaves the map
            // unchanged and returns this registry.
            final Searcher searcher = m_searchers.remove( identity );
            if ( searcher != null )
            {
                searcher.dispose();
            }
        }
        return this;
    }

    public Searcher searcher( final Resource identity )
    {
        if ( identity == null )
        {
            return null;
        }
        else
        {
            return m_searchers.get( identity );
        }
    }

    public Iterable<Searcher> searchers()
    {
        return Collections.unmodifiableCollection( m_searchers.values() );
    }
}
