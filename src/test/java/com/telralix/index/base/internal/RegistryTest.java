/*
 * Drives the default indexer and searcher registries with one dual-role Part, checking lookup by
 * equal identity, disposal on removal, silent replacement, no-op removals and a live, read-only
 * listing.
 */
package com.telralix.index.base.internal;

import static org.junit.Assert.*;

import com.telralix.index.api.Indexer;
import com.telralix.index.api.Searcher;
import com.telralix.index.api.model.Resource;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Tests of the two registries.
 * 
 */
public class RegistryTest
{
    /** A caller's indexer and searcher that counts its disposals. */
    static class Part
        implements Indexer, Searcher
    {
        final Resource m_identity;
        /**
         * Counts dispose calls, so tests can check that removal disposes once and replacement
         * never does.
         */
        int m_disposed;

        Part( final String id )
        {
            m_identity = new Resource( id );
        }

        public Resource identity()
        {
            return m_identity;
        }

        public void dispose()
        {
            m_disposed++;
        }
    }

    /**
     * JUnit builds a new instance per test method, so these parts and registries start empty each
     * time.
     */
    private final Part m_a = new Part( "a" );
    private final Part m_b = new Part( "b" );
    private final DefaultIndexerRegistry m_indexers = new DefaultIndexerRegistry();
    private final DefaultSearcherRegistry m_searchers = new DefaultSearcherRegistry();

    /**
     * Collects into a HashSet, so assertions compare contents regardless of iteration order.
     */
    private static Set<Object> set( final Iterable<?> items )
    {
        final Set<Object> set = new HashSet<Object>();
        items.forEach( set::add );
        return set;
    }

    @Test
    public void indexerJob()
    {
        m_indexers.addIndexer( m_a ).addIndexer( m_b );
        // A freshly built Resource finds m_a because identity equality goes by id, not by
        // instance.
        assertSame( m_a, m_indexers.indexer( new Resource( "a" ) ) );
        // Read again after the removal below, which checks that the listing is a live view, not a
        // snapshot.
        final Iterable<Indexer> listing = m_indexers.indexers();
        assertEquals( Set.of( m_a, m_b ), set( listing ) );
        m_indexers.removeIndexer( new Resource( "a" ) );
        // Removal disposes the removed part exactly once.
        assertEquals( 1, m_a.m_disposed );
        assertNull( m_indexers.indexer( m_a.m_identity ) );
        assertEquals( Set.of( m_b ), set( listing ) );
    }

    @Test
    public void searcherJob()
    {
        m_searchers.addSearcher( m_a ).addSearcher( m_b );
        assertSame( m_a, m_searchers.searcher( new Resource( "a" ) ) );
        final Iterable<Searcher> listing = m_searchers.searchers();
        assertEquals( Set.of( m_a, m_b ), set( listing ) );
        m_searchers.removeSearcher( new Resource( "a" ) );
        assertEquals( 1, m_a.m_disposed );
        assertNull( m_searchers.searcher( m_a.m_identity ) );
        assertEquals( Set.of( m_b ), set( listing ) );
    }

    @Test
    public void equalIdentityReplacesWithoutDispose()
    {
        // Shares m_a's id, so adding it replaces m_a in each registry without disposing m_a.
        final Part other = new Part( "a" );
        m_indexers.addIndexer( m_a ).addIndexer( other );
        m_searchers.addSearcher( m_a ).addSearcher( other );
        assertEquals( Set.of( other ), set( m_indexers.indexers() ) );
        assertEquals( Set.of( other ), set( m_searchers.searchers() ) );
        assertEquals( 0, m_a.m_disposed );
    }

    @Test
    public void nullOrUnknownIdentityChangesNothing()
    {
        // Removing a null or unregistered identity neither throws nor disposes nor changes the
        // contents.
        m_indexers.addIndexer( m_a ).removeIndexer( null ).removeIndexer( new Resource( "x" ) );
        m_searchers.addSearcher( m_a ).removeSearcher( null ).removeSearcher( new Resource( "x" ) );
        assertEquals( 0, m_a.m_disposed );
        assertEquals( Set.of( m_a ), set( m_indexers.indexers() ) );
        assertEquals( Set.of( m_a ), set( m_searchers.searchers() ) );
        assertNull( m_indexers.indexer( null ) );
        assertNull( m_searchers.searcher( null ) );
    }

    @Test
    public void listingIsReadOnly()
    {
        // The registries are empty and next() is never called, so the exception comes from the
        // iterator refusing removal outright.
        assertThrows( UnsupportedOperationException.class, () -> m_indexers.indexers().iterator().remove() );
        assertThrows( UnsupportedOperationException.class, () -> m_searchers.searchers().iterator().remove() );
    }
}
