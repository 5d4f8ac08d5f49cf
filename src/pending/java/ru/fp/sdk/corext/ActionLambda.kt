package ru.fp.sdk.corext

/**
 * Вызывает [TaskHolder.action], передавая ему саму задачу.
 */
class ActionLambda(private val task: TaskHolder) : Function0<Unit> {
    override fun invoke() {
        val act = task.action
        // The task is passed to its own action, so the action can read or change it.
        act.invoke(task)
    }
}
