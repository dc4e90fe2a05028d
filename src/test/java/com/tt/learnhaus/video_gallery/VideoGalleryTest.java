/*
 * Robolectric tests of the media screens. VideoGallery lists either the videos or the rhymes
 * depending on the feature tile used, and a tapped row starts VideoView with that video's id.
 * VideoView without an id, an album with no pictures, and a sign-in with an unknown class each
 * show a message and, where there is a list, its empty view.
 */
package com.tt.learnhaus.video_gallery;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import com.tt.learnhaus.food_menu.FoodMenuList;
import com.tt.learnhaus.image_gallery.AlbumsList;
import com.tt.learnhaus.image_gallery.PhotosList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VideoGalleryTest extends PortalTestBase {

    /**
     * Reads a TextView from a laid-out row picked by child index, so it works only for rows that
     * are currently on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theVideosAreListedLatestFirstAndARowPlaysItsVideo() throws Exception {
        VideoGallery gallery = openFeature("Videos", VideoGallery.class);
        assertEquals("Video Gallery", ((TextView) gallery.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = (RecyclerView) gallery.findViewById(R.id.recyclerView);
        // Rows exist only after the portal's answer has been laid out, so the test waits for both
        // of them.
        await(() -> list.getChildCount() == 2);
        assertEquals("Annual Day Dance", text(list, 0, R.id.tvTitle));
        // Video dates are shown as day, month and year joined by hyphens.
        assertEquals("20-12-2025", text(list, 0, R.id.tv_date));
        assertEquals("The Monday assembly", text(list, 1, R.id.tvDescription));

        list.getChildAt(1).findViewById(R.id.item_img).performClick();
        // The player is launched from the intent the row's thumbnail queued, so it receives that
        // video's id.
        VideoView player = startNext(VideoView.class);
        ViewGroup view = (ViewGroup) player.findViewById(R.id.youtube_view);
        // The first child of the player container is a TextView that shows the id being played.
        assertEquals("Playing video aB3dE5gH7jK", ((TextView) view.getChildAt(0)).getText().toString());
    }

    @Test
    public void theRhymesTileListsTheRhymes() throws Exception {
        VideoGallery gallery = openFeature("Rhymes", VideoGallery.class);
        assertEquals("Rhymes", ((TextView) gallery.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = (RecyclerView) gallery.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 1);
        assertEquals("Twinkle Twinkle Little Star", text(list, 0, R.id.tvTitle));
    }

    @Test
    public void withoutAVideoIdOrWhenThePortalFailsTheScreensSaySo() throws Exception {
        // Launched with no intent extras, so there is no video id: a toast is shown and the text
        // stays empty.
        VideoView player = Robolectric.buildActivity(VideoView.class).setup().get();
        assertEquals("No video id supplied", ShadowToast.getTextOfLatestToast());
        ViewGroup view = (ViewGroup) player.findViewById(R.id.youtube_view);
        assertEquals("", ((TextView) view.getChildAt(0)).getText().toString());

        RecyclerView albums = (RecyclerView) openFeature("Gallery", AlbumsList.class).findViewById(R.id.recyclerView);
        await(() -> albums.getChildCount() == 3);
        // The third album has no pictures, so PhotosList shows the portal's message and its empty
        // view.
        albums.getChildAt(2).findViewById(R.id.item_img).performClick();
        PhotosList photos = startNext(PhotosList.class);
        await(() -> "No pictures in this album".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, photos.findViewById(R.id.view_empty).getVisibility());

        // The second sign-in value here is a class the portal reports as unknown, which the food
        // menu shows as a toast along with its empty view.
        signIn("1001", "99", "501");
        FoodMenuList menu = openFeature("Food Menu", FoodMenuList.class);
        await(() -> "Unknown class".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.view_empty).getVisibility());
    }
}
