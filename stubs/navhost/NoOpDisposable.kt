// Stand-in for Compose navigation's empty disposable-effect result.
package navhost

class NoOpDisposable
