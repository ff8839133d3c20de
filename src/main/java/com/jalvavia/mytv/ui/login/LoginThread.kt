package com.jalvavia.mytv.ui.login

/** The thread each login screen starts when it is made; its work is not in the tree, so it does nothing. */
class LoginThread : Thread()
