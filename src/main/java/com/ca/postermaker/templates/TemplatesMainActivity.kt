package com.ca.postermaker.templates

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.TemplatesMainBinding

/** The home screen. */
class TemplatesMainActivity : AppCompatActivity() {
    lateinit var binding: TemplatesMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TemplatesMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
