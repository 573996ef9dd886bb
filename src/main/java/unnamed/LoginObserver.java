package unnamed;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.login.LoginActivity;

import retrofit2.Response;

/**
 * Observer whose kind picks the LoginActivity handler for each emitted value. The value must be a
 * Response, and other kinds throw.
 */
public final class LoginObserver<T> implements Observer {
   public final int kind;
   public final Object loginActivity;

   public LoginObserver(int kind, Object loginActivity) {
      this.kind = kind;
      this.loginActivity = loginActivity;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         LoginActivity.handleLoginResult((LoginActivity)this.loginActivity, (Response)value);
         return;
      case 1:
         LoginActivity.handleFacebookLoginResult((LoginActivity)this.loginActivity, (Response)value);
         return;
      default:
         throw null;
      }
   }
}
