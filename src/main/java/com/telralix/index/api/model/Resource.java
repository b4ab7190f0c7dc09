/*
 * Value key whose equality and hash depend only on the id string, so separately built instances
 * with one id match.
 */
package com.telralix.index.api.model;

import java.util.Objects;

/**
 * Identity of an indexer or searcher; equal ids make equal resources.
 * 
 */
public class Resource
{
    private final String m_id;

    public Resource( final String id )
    {
        m_id = id;
    }

    @Override
    public boolean equals( final Object other )
    {
        // Objects.equals makes two null ids equal, and any Resource subclass compares by id too.
        return other instanceof Resource && Objects.equals( m_id, ( (Resource) other ).m_id );
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode( m_id );
    }
}
