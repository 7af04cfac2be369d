// Stand-in for the task runner backend: the executor that runs its workers.
package A0

import java.util.concurrent.Executor

class x_2(@JvmField val C: Executor)
