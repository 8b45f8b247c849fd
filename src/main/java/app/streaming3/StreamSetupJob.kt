/*
 * Gets auth info and builds and starts the stream task for the document id. It then builds the
 * account source and starts the stream by its slug.
 */
package app.streaming3

import app.account.LocalAccountSource
import app.data.remote.ApiWrapper

import app.data.factory.AuthRepositoryFactory

class StreamSetupJob(private val viewModel:StreamingViewModel)
{
 suspend fun run()
 {
  val usecase = viewModel.signInUseCase.getAuthInfo(false)

  val workflow = viewModel.stateFlow.value.args.firestoreDocId

  // Assigns the lateinit handles that StreamClearJob and StreamTeardownJob read, so this job must
  // run before either of them.
  viewModel.commonStreamUseCase = viewModel.useCaseCreator.createStreamTask(usecase,workflow,viewModel)

  viewModel.commonStreamUseCase.start()

  viewModel.streamingUseCase = LocalAccountSource(ApiWrapper(AuthRepositoryFactory.create(usecase,viewModel.useCaseCreator.context,false),4))

  viewModel.streamingUseCase.localRepository.api.startStream(viewModel.stateFlow.value.args.streamSlug)
 }
}
