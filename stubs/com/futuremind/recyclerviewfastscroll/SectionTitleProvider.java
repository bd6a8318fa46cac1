// Stand-in for recyclerviewfastscroll's com.futuremind.recyclerviewfastscroll.SectionTitleProvider (the
// library is not served here): an adapter that implements it gives the title that the scroller's
// bubble shows for a position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
