package app.qrcode

import app.qrcode.render.QrCanvas

// 何も描画しない処理
val NO_OP_SQUARE_RENDERER: QrCodeStyle.(QrCanvas, Int, Int) -> Unit = { _, _, _ -> }
