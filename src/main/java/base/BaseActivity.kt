package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activities share this base: LauncherActivity and SpecialPremiumActivity. */
open class BaseActivity : AppCompatActivity()
