// Stand-in for the in-app-messaging installation id result (none of its members is called).
package com.google.firebase.inappmessaging.internal

class InstallationIdResult
