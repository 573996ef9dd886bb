/*
 * Stateless function that maps a UserInfoDataSource to its initialLoad field; any other input type
 * throws ClassCastException.
 */
package app.review.viewmodel;

import androidx.arch.core.util.Function;

import fauser.paging.UserInfoDataSource;

public final class PageListMapper implements Function {
   public static final PageListMapper INSTANCE;

   @Override
   public Object apply(Object input) {
      return ((UserInfoDataSource) input).initialLoad;
   }

   static {
      INSTANCE = new PageListMapper();
   }
}
