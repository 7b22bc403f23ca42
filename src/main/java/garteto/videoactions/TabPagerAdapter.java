package garteto.videoactions;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that keeps fragments and titles in two parallel lists.
 */
public class TabPagerAdapter extends garteto.cOM1.Nul {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(garteto.cOM1.Con fm) {
        super(fm);
    }

    @Override
    public int do__3() {
        // The count comes only from fragments, so titles must be added in step with them.
        return fragments.size();
    }
}
