/*
 * Implements several callback interfaces over three untyped slots, first, second and third. What
 * each slot must hold depends on the interface method called, and for then(Task) also on type. The
 * tab strategy labels tabs from a String array. then(Task) either stores newly fetched config or
 * opens an HTTP connection for config updates. then(Object) saves a messaging token and announces
 * changed ones. apply(Object) turns cursor rows into StoredEvent objects added to a list.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import config.ConfigClient;
import config.ConfigException;
import configstore.ConfigResponse;
import configstore.ConfigStore;
import configstore.PutCallable;
import configstore.PutContinuation;
import core.App;
import events.EncodedPayload;
import events.Event;
import events.EventContext;
import app.billing.ForwardingListener;
import mappers.CursorMapper;
import push.AppMetadata;
import push.IntentDispatcher;
import storage.MessageRepository;
import storage.StoredEvent;
import tags.LogTags;

public final class TaskContinuation implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.applovin.exoplayer2.l.p_2.a_2,
		MessageRepository.RowCallback, SuccessContinuation, Continuation {

	public final int type;
	public final Object first;
	public final Object second;
	public final Object third;

	public TaskContinuation(Object first, Object second, Object third, int type) {
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
		// The position indexes the array directly, so a position at or past its length throws
		// ArrayIndexOutOfBoundsException.
		tab.setText(((String[]) this.first)[position]);
	}

	@Override
	public final void invoke(Object listener) {
		com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.h.j_2) this.second,
				(com.applovin.exoplayer2.h.m_2) this.third, (com.applovin.exoplayer2.a.b_2) listener);
	}

	@Override
	public final Object then(Task task) {
		switch (type) {
			case 4:
				{
					ConfigClient client = (ConfigClient) this.first;
					Task fetchedTask = (Task) this.second;
					Task activeTask = (Task) this.third;
					client.getClass();
					Task resultTask;
					// A failed or empty fetch resolves to FALSE without touching the store.
					if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
						ConfigResponse fetched = (ConfigResponse) fetchedTask.getResult();
						if (activeTask.isSuccessful()) {
							ConfigResponse active = (ConfigResponse) activeTask.getResult();
							// When the fetched content equals the active content, nothing is
							// written and the result is FALSE.
							if (active != null && fetched.content.equals(active.content)) {
								return Tasks.forResult(Boolean.FALSE);
							}
						}
						ConfigStore store = client.store;
						// The write runs on the store's executor as PutCallable followed by
						// PutContinuation. The outcome then passes to ForwardingListener type 9 on
						// the client's executor.
						resultTask = Tasks.call(store.executor, new PutCallable(store, fetched))
								.onSuccessTask(store.executor, new PutContinuation(store, fetched))
								.continueWith(client.executor, new ForwardingListener(client, 9));
					} else {
						resultTask = Tasks.forResult(Boolean.FALSE);
					}
					return resultTask;
				}
			default:
				{
					com.google.firebase.remoteconfig.internal.d_2 handler = (com.google.firebase.remoteconfig.internal.d_2) this.first;
					Task tokenTask = (Task) this.second;
					Task idTask = (Task) this.third;
					int[] intervals = com.google.firebase.remoteconfig.internal.d_2.p;
					handler.getClass();
					Task resultTask;
					// The token task is checked before the ID task; each failure becomes a failed
					// task whose ConfigException carries that task's exception as the cause.
					if (!tokenTask.isSuccessful()) {
						resultTask = Tasks.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.",
								tokenTask.getException()));
					} else if (!idTask.isSuccessful()) {
						resultTask = Tasks.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.",
								idTask.getException()));
					} else {
						HttpURLConnection connection;
						try {
							connection = (HttpURLConnection) handler.c().openConnection();
							String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
							handler.i(connection, (String) idTask.getResult(), token);
						} catch (IOException e) {
							// An IOException while opening or preparing the connection returns a
							// failed task instead of throwing.
							return Tasks.forException(new ConfigException("Failed to open HTTP stream connection", e));
						}
						// On success the task's result is the HttpURLConnection object itself.
						resultTask = Tasks.forResult(connection);
					}
					return resultTask;
				}
		}
	}

	@Override
	public final Task then(Object result) {
		FirebaseMessaging messaging = (FirebaseMessaging) this.first;
		String scope = (String) this.second;
		com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
		String token = (String) result;
		Context context = messaging.d;
		com.google.firebase.messaging.a_2 store;
		// Creation happens under the FirebaseMessaging class lock, so concurrent callers create
		// the static store at most once and then share it.
		synchronized (FirebaseMessaging.class) {
			if (FirebaseMessaging.n == null) {
				FirebaseMessaging.n = new com.google.firebase.messaging.a_2(context);
			}
			store = FirebaseMessaging.n;
		}
		App app = messaging.a;
		app.ensureActive();
		// The default app uses an empty subtype, and any other app uses its persistence key, so
		// tokens for different apps are saved under different keys.
		String subtype = "[DEFAULT]".equals(app.name) ? "" : messaging.a.getPersistenceKey();
		AppMetadata metadata = messaging.k;
		String versionName;
		// The version name is loaded at most once, under the metadata lock, and reused afterwards.
		synchronized (metadata) {
			if (metadata.appVersionName == null) {
				metadata.loadVersion();
			}
			versionName = metadata.appVersionName;
		}
		synchronized (store) {
			String serialized = com.google.firebase.messaging.a_2.a_3.a(token, System.currentTimeMillis(), versionName);
			// If serialization returns null, nothing is saved. commit writes synchronously before
			// the change check below.
			if (serialized != null) {
				SharedPreferences.Editor editor = store.a.edit();
				editor.putString(com.google.firebase.messaging.a_2.a(subtype, scope), serialized);
				editor.commit();
			}
		}
		// Only a token that is new or differs from the cached one triggers notification, and only
		// for the default app. A cached "abc" followed by a received "abc" sends nothing.
		if (cachedToken == null || !token.equals(cachedToken.a)) {
			App defaultApp = messaging.a;
			defaultApp.ensureActive();
			if ("[DEFAULT]".equals(defaultApp.name)) {
				// Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
				// for this tag.
				if (Log.isLoggable("FirebaseMessaging", 3)) {
					StringBuilder builder = new StringBuilder("Invoking onNewToken for app: ");
					App loggedApp = messaging.a;
					loggedApp.ensureActive();
					Log.d("FirebaseMessaging", builder.append(loggedApp.name).toString());
				}
				Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
				intent.putExtra("token", token);
				new IntentDispatcher(messaging.d).dispatch(intent);
			}
		}
		// The received token is returned whether or not it was saved or announced.
		return Tasks.forResult(token);
	}

	@Override
	public final Object apply(Object row) {
		MessageRepository repository = (MessageRepository) this.first;
		List events = (List) this.second;
		EventContext eventContext = (EventContext) this.third;
		Cursor cursor = (Cursor) row;
		LogTags defaultTags = MessageRepository.defaultTags;
		repository.getClass();

		// Column layout read here: 0 id, 1 name, 2 event millis, 3 uptime millis, 4 tags name, 5
		// inline payload, 6 code, 7 inline flag.
		while (cursor.moveToNext()) {
			long id = cursor.getLong(0);
			boolean inline = cursor.getInt(7) != 0;
			Event.Builder builder = new Event.Builder();
			builder.metadata = new HashMap<>();
			builder.setName(cursor.getString(1));
			builder.eventMillis = cursor.getLong(2);
			builder.uptimeMillis = cursor.getLong(3);
			// A nonzero flag takes the payload from column 5. Otherwise the bytes come from the
			// event_payloads rows for this id, ordered by sequence_num and passed through
			// CursorMapper(8).
			if (inline) {
				String tagsName = cursor.getString(4);
				// A null tags name falls back to the shared defaultTags.
				LogTags tags = tagsName == null ? MessageRepository.defaultTags : new LogTags(tagsName);
				builder.setPayload(new EncodedPayload(tags, cursor.getBlob(5)));
			} else {
				String tagsName = cursor.getString(4);
				LogTags tags = tagsName == null ? MessageRepository.defaultTags : new LogTags(tagsName);
				byte[] bytes = (byte[]) MessageRepository.readCursor(repository.getDatabase()
						.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
						null, null, "sequence_num"), new CursorMapper(8));
				builder.setPayload(new EncodedPayload(tags, bytes));
			}

			// A null code column leaves the builder's code unset.
			if (!cursor.isNull(6)) {
				builder.code = cursor.getInt(6);
			}

			Event event = builder.build();
			events.add(new StoredEvent(id, eventContext, event));
		}

		// Results are added to the list passed in; the return value is always null.
		return null;
	}
}
