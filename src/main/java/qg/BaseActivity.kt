package qg

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
