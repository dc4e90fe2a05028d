/*
 * Checks the gallery. The Gallery feature lists the albums, and clicking an album's image opens
 * PhotosList with the album name in the toolbar and its photos in a grid. That screen must keep
 * both after recreation. Neither test signs in first.
 */
package com.tt.learnhaus.image_gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AlbumsListTest extends PortalTestBase {

    @Test
    public void theSchoolsAlbumsAreListedAndAnAlbumOpensItsPhotos() throws Exception {
        AlbumsList albums = openFeature("Gallery", AlbumsList.class);
        RecyclerView list = (RecyclerView) albums.findViewById(R.id.recyclerView);
        // Three albums are expected, so waiting on the child count waits for the fetch and checks
        // the list size at once.
        await(() -> list.getChildCount() == 3);
        assertEquals("Sports Meet", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        list.getChildAt(0).findViewById(R.id.item_img).performClick();
        PhotosList photos = startNext(PhotosList.class);
        assertEquals("Annual Day 2025", ((TextView) photos.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.recyclerView);
        await(() -> grid.getChildCount() == 3);
    }

    @Test
    public void anOpenAlbumStillShowsItsPhotosAfterTheScreenIsRotated() throws Exception {
        RecyclerView list = (RecyclerView) openFeature("Gallery", AlbumsList.class).findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 3);
        list.getChildAt(0).findViewById(R.id.item_img).performClick();
        // The started intent is built into a controller rather than through startNext, so the
        // activity can later be recreated through that controller.
        ActivityController<PhotosList> photos = Robolectric.buildActivity(PhotosList.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        await(() -> ((RecyclerView) photos.get().findViewById(R.id.recyclerView)).getChildCount() == 3);

        // recreate rebuilds the activity as a rotation does. The title and all three photos must
        // appear again from the same intent.
        photos.recreate();
        assertEquals("Annual Day 2025", ((TextView) photos.get().findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView grid = (RecyclerView) photos.get().findViewById(R.id.recyclerView);
        await(() -> grid.getChildCount() == 3);
    }
}
