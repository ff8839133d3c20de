package com.jalvavia.mytv.ui.login.web

import com.jalvavia.mytv.databinding.QrCodeBinding
import dagger.hilt.android.AndroidEntryPoint

/** The web (QR code) login screen: its texts are the ones QrCodeBinding writes. */
@AndroidEntryPoint
class BaseWebFragment : Hilt_BaseWebFragment<QrCodeBinding>()
