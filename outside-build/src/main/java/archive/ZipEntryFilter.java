/*
 * Accepts an archive entry for zip output exactly when the entry reports itself as included; the
 * stream is ignored.
 */
package archive;

import filters.EntryFilter;

import java.util.zip.ZipOutputStream;

import entries.ArchiveEntry;

import errors.ArchiveException;

public final class ZipEntryFilter implements EntryFilter {

    @Override
    public final boolean accepts(ArchiveEntry entry, ZipOutputStream zipOutputStream) throws ArchiveException {
        return entry.isIncluded();
    }
}
