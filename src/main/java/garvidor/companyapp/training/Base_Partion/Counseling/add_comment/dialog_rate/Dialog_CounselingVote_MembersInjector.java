/*
 * Supplies Dialog_CounselingVote with its RetrofitApiInterface. create wraps a provider, and
 * injectMembers writes one value from that provider into the dialog's public retrofitApiInterface
 * field. Injection must happen before the dialog submits a rating.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_CounselingVote_MembersInjector implements MembersInjector<Dialog_CounselingVote> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_CounselingVote_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_CounselingVote> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_CounselingVote_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_CounselingVote instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_CounselingVote instance, RetrofitApiInterface retrofitInterface) {
    // This is a plain field assignment, so injecting again replaces the earlier interface.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
