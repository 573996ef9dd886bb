package unnamed;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.login.LoginActivity;

import g0.g0_2;

/**
 * Observer whose kind picks the LoginActivity handler for each emitted value. The value must be a
 * g0_2, and other kinds throw.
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
         LoginActivity.handleLoginResult((LoginActivity)this.loginActivity, (g0_2)value);
         return;
      case 1:
         LoginActivity.handleLoginResponse((LoginActivity)this.loginActivity, (g0_2)value);
         return;
      default:
         throw null;
      }
   }
}
