/*
 * Stateless function that maps a UserInfoDataSource to its networkState field; any other input
 * type throws ClassCastException.
 */
package app.review.viewmodel;

import androidx.arch.core.util.Function;

import fauser.paging.UserInfoDataSource;

public final class PageStateMapper implements Function {
   public static final PageStateMapper INSTANCE;

   @Override
   public Object apply(Object input) {
      return ((UserInfoDataSource) input).networkState;
   }

   static {
      INSTANCE = new PageStateMapper();
   }
}
