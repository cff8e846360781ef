/*
 * Drives the app.flow.ops operators with a Recorder that requests only when the test calls
 * request. Each step therefore shows how much a source, filter, map, flat-map, single-value or
 * dispatcher flow emits for a given demand. The tests cover demand that adds up across requests
 * and from inside onNext, failures that end the stream with no later completion, single-value work
 * that waits for a request, and delivery through an executor the test runs by hand.
 */
package app.flow.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class FlowOperatorsTest {

    /** Records what a flow sends; requests only when the test asks. */
    static final class Recorder<T> implements Subscriber<T> {
        final List<Object> items = new ArrayList<>();
        Subscription subscription;
        Throwable error;
        int completions;
        /**
         * When above zero, the first onNext requests this many more from inside the callback,
         * which tests demand added while an item is being delivered.
         */
        long moreOnFirstItem;

        /**
         * Returns this, so a test can subscribe and then reach subscription.request in one
         * expression.
         */
        Recorder<T> subscribeTo(Publisher<T> flow) {
            flow.subscribe(this);
            return this;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The subscription is only stored; all demand comes from the test or from
            // moreOnFirstItem.
            subscription = s;
        }

        @Override
        public void onNext(T item) {
            items.add(item);
            if (items.size() == 1 && moreOnFirstItem > 0) {
                subscription.request(moreOnFirstItem);
            }
        }

        @Override
        public void onError(Throwable t) {
            error = t;
        }

        @Override
        public void onComplete() {
            completions++;
        }
    }

    @Test
    public void chainFiltersMapsAndMergesItemsAsTheyAreRequested() {
        // Filtering evens from 1..4 leaves 2 and 4, mapping gives 20 and 40, and each becomes an
        // inner flow of three, so the whole output is 20, 21, 22, 40, 41, 42.
        FlatMapFlow<Integer, Integer> flow = new FlatMapFlow<>(
                new MapFlow<>(new FilterFlow<>(new ArrayFlow<>(new Integer[] {1, 2, 3, 4}), x -> x % 2 == 0), x -> x * 10),
                x -> new ArrayFlow<>(new Integer[] {x, x + 1, x + 2}));
        Recorder<Integer> recorder = new Recorder<Integer>().subscribeTo(flow);

        recorder.subscription.request(2);
        // Two are requested and two delivered, so the first inner flow is still partly unread.
        assertEquals(Arrays.asList(20, 21), recorder.items);

        // The rest of the first inner and the start of the second; the source is done but the
        // second inner still holds two items, so the stream goes on.
        recorder.subscription.request(2);
        assertEquals(Arrays.asList(20, 21, 22, 40), recorder.items);
        assertEquals(0, recorder.completions);

        // Five are asked for but only 41 and 42 remain, so the surplus goes unused and the
        // completion follows the last item.
        recorder.subscription.request(5);
        assertEquals(Arrays.asList(20, 21, 22, 40, 41, 42), recorder.items);
        assertEquals(1, recorder.completions);

        // A finished inner keeps the items that demand ran out before.
        Recorder<Integer> finished = new Recorder<Integer>().subscribeTo(new FlatMapFlow<Integer, Integer>(new ArrayFlow<>(new Integer[] {1}), x -> new ArrayFlow<>(new Integer[] {1, 2, 3})));
        finished.subscription.request(1);
        finished.subscription.request(1);
        finished.subscription.request(1);
        // The outer source finishes after its single item, yet each later request still pulls one
        // more inner item.
        assertEquals(Arrays.asList(1, 2, 3), finished.items);
    }

    @Test
    public void demandAskedForFromInsideOnNextAddsUp() {
        Recorder<Integer> array = new Recorder<>();
        array.moreOnFirstItem = 4;
        // request(1) plus the 4 asked for inside the first onNext make 5, exactly the array's
        // length, so all items arrive and the flow completes.
        array.subscribeTo(new ArrayFlow<>(new Integer[] {1, 2, 3, 4, 5})).subscription.request(1);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), array.items);
        assertEquals(1, array.completions);

        Recorder<String> iterable = new Recorder<>();
        iterable.moreOnFirstItem = 2;
        // Here 1 + 2 = 3 covers all three strings.
        iterable.subscribeTo(new IterableFlow<>(Arrays.asList("a", "b", "c"))).subscription.request(1);
        assertEquals(Arrays.asList("a", "b", "c"), iterable.items);
        assertEquals(1, iterable.completions);
    }

    @Test
    public void failuresEndTheStreamAndStopTheSource() {
        Recorder<Integer> mapped = new Recorder<Integer>().subscribeTo(new MapFlow<Integer, Integer>(new ArrayFlow<>(new Integer[] {1, 2, 3}), x -> {
            if (x == 2) {
                throw new IllegalStateException("bad " + x);
            }
            return x;
        }));
        mapped.subscription.request(10);
        // The mapper throws on 2, so only 1 gets through; the error takes the place of completion,
        // and 3 is never emitted.
        assertEquals(Collections.singletonList(1), mapped.items);
        assertEquals("bad 2", mapped.error.getMessage());
        assertEquals(0, mapped.completions);

        // A source that completes before it honours the cancel does not add a completion after the error.
        Recorder<Integer> mappedOnce = new Recorder<Integer>().subscribeTo(new MapFlow<Integer, Integer>(new CallableFlow<>(() -> 1), x -> 10 / (x - 1)));
        mappedOnce.subscription.request(1);
        assertTrue(mappedOnce.error instanceof ArithmeticException);
        assertEquals(0, mappedOnce.completions);

        // For 1 the predicate computes 10 / -1 = -10, which is not above zero, so 1 is dropped; 2
        // divides by zero, so nothing is emitted before the error.
        Recorder<Integer> filtered = new Recorder<Integer>().subscribeTo(new FilterFlow<>(new ArrayFlow<>(new Integer[] {1, 2, 3}), x -> 10 / (x - 2) > 0));
        filtered.subscription.request(10);
        assertTrue(filtered.error instanceof ArithmeticException);
        assertEquals(Collections.emptyList(), filtered.items);
        assertEquals(0, filtered.completions);

        Recorder<Integer> filteredOnce = new Recorder<Integer>().subscribeTo(new FilterFlow<>(new CallableFlow<>(() -> 2), x -> 10 / (x - 2) > 0));
        filteredOnce.subscription.request(1);
        assertTrue(filteredOnce.error instanceof ArithmeticException);
        assertEquals(0, filteredOnce.completions);

        Recorder<Integer> nulls = new Recorder<Integer>().subscribeTo(new ArrayFlow<>(new Integer[] {1, null, 3}));
        nulls.subscription.request(10);
        assertEquals(Collections.singletonList(1), nulls.items);
        assertTrue(nulls.error instanceof NullPointerException);

        Recorder<Integer> merged = new Recorder<Integer>().subscribeTo(new FlatMapFlow<Integer, Integer>(new ArrayFlow<>(new Integer[] {1, 2}),
                x -> new CallableFlow<>(() -> 10 / (x - 1))));
        // For source item 1 the inner flow computes 10 / 0 when requested, so the error arrives
        // before any item.
        merged.subscription.request(10);
        assertTrue(merged.error instanceof ArithmeticException);
        assertEquals(Collections.emptyList(), merged.items);
        assertEquals(0, merged.completions);

        // An inner item still queued when the mapper or the source fails is dropped, not sent after the error.
        Recorder<Integer> mapperFails = new Recorder<Integer>().subscribeTo(new FlatMapFlow<Integer, Integer>(new ArrayFlow<>(new Integer[] {1, 2}),
                x -> new ArrayFlow<>(new Integer[] {10 / (2 - x), 3})));
        // Item 1 maps to [10, 3] and item 2 makes the mapper divide by zero; of these only 10
        // reaches the recorder before the error.
        mapperFails.subscription.request(1);
        mapperFails.subscription.request(1);
        assertEquals(Collections.singletonList(10), mapperFails.items);
        assertTrue(mapperFails.error instanceof ArithmeticException);

        Recorder<Integer> sourceFails = new Recorder<Integer>().subscribeTo(new FlatMapFlow<Integer, Integer>(new ArrayFlow<>(new Integer[] {1, null}),
                x -> new ArrayFlow<>(new Integer[] {x, 3})));
        // The null second source item fails with a NullPointerException, and of the inner [1, 3]
        // only 1 is delivered.
        sourceFails.subscription.request(1);
        sourceFails.subscription.request(1);
        assertEquals(Collections.singletonList(1), sourceFails.items);
        assertTrue(sourceFails.error instanceof NullPointerException);
    }

    @Test
    public void singleValueFlowsRunTheirWorkOnceOnTheFirstRequest() {
        AtomicInteger calls = new AtomicInteger();
        Recorder<String> callable = new Recorder<String>().subscribeTo(new CallableFlow<>(() -> "v" + calls.incrementAndGet()));
        // Subscribing runs nothing; the callable waits for the first request.
        assertEquals(0, calls.get());
        callable.subscription.request(1);
        callable.subscription.request(1);
        // A second request after the value and the completion runs nothing more, so calls stays 1
        // and there is a single completion.
        assertEquals(Collections.singletonList("v1"), callable.items);
        assertEquals(1, callable.completions);

        Recorder<String> nullCallable = new Recorder<String>().subscribeTo(new CallableFlow<>(() -> null));
        nullCallable.subscription.request(1);
        // A null result is an error for CallableFlow, whereas NullableCallableFlow below treats it
        // as completion with no item.
        assertTrue(nullCallable.error instanceof NullPointerException);

        Recorder<String> nullable = new Recorder<String>().subscribeTo(new NullableCallableFlow<>(() -> null));
        nullable.subscription.request(1);
        nullable.subscription.request(1);
        assertEquals(Collections.emptyList(), nullable.items);
        assertEquals(1, nullable.completions);

        Recorder<String> action = new Recorder<String>().subscribeTo(new ActionFlow<>(calls::incrementAndGet));
        action.subscription.request(1);
        action.subscription.request(1);
        // calls was 1 after the callable case, so 2 means the action ran once across two requests,
        // emitting no item and only a completion.
        assertEquals(2, calls.get());
        assertEquals(1, action.completions);

        Recorder<String> failing = new Recorder<String>().subscribeTo(new ActionFlow<>(() -> {
            throw new IllegalStateException("no");
        }));
        failing.subscription.request(1);
        assertEquals("no", failing.error.getMessage());
        // A throwing action ends the stream with onError and no completion.
        assertEquals(0, failing.completions);
    }

    @Test
    public void iterableFlowEmitsOnDemandAndEndsEmptyOrBrokenSourcesAtSubscribe() {
        Recorder<String> letters = new Recorder<String>().subscribeTo(new IterableFlow<>(Arrays.asList("a", "b", "c")));
        letters.subscription.request(2);
        assertEquals(Arrays.asList("a", "b"), letters.items);
        assertEquals(0, letters.completions);
        letters.subscription.request(1);
        assertEquals(Arrays.asList("a", "b", "c"), letters.items);
        // The completion comes right after c, within the same request, with no further request
        // needed to see the end.
        assertEquals(1, letters.completions);

        Recorder<String> empty = new Recorder<String>().subscribeTo(new IterableFlow<>(Collections.<String>emptyList()));
        // An empty iterable completes during subscribe, before any request.
        assertEquals(1, empty.completions);

        Recorder<String> broken = new Recorder<String>().subscribeTo(new IterableFlow<String>(() -> {
            throw new IllegalStateException("no iterator");
        }));
        // An iterator() that throws is reported through onError during subscribe.
        assertEquals("no iterator", broken.error.getMessage());

        Recorder<String> nulls = new Recorder<String>().subscribeTo(new IterableFlow<>(Arrays.asList("a", null)));
        nulls.subscription.request(5);
        assertEquals(Collections.singletonList("a"), nulls.items);
        assertTrue(nulls.error instanceof NullPointerException);
    }

    @Test
    public void dispatcherDeliversOnTheExecutorAndEndsAfterTheQueue() {
        List<Runnable> tasks = new ArrayList<>();
        // The executor is tasks::add, so nothing reaches the recorder until the test runs the
        // queued Runnables.
        Recorder<Integer> recorder = new Recorder<Integer>().subscribeTo(new SubscriberTaskDispatcher<>(new ArrayFlow<>(new Integer[] {1, 2, 3}), tasks::add));
        recorder.subscription.request(3);
        assertEquals(Collections.emptyList(), recorder.items);
        // Looping over a copy keeps the loop valid if running a task queues more tasks onto the
        // same list.
        for (Runnable task : new ArrayList<>(tasks)) {
            task.run();
        }
        assertEquals(Arrays.asList(1, 2, 3), recorder.items);
        assertEquals(1, recorder.completions);

        tasks.clear();
        Recorder<Integer> failing = new Recorder<Integer>().subscribeTo(new SubscriberTaskDispatcher<>(new ArrayFlow<>(new Integer[] {1, null}), tasks::add));
        failing.subscription.request(5);
        // Running just the first queued task delivers 1 and then the NullPointerException.
        tasks.get(0).run();
        assertEquals(Collections.singletonList(1), failing.items);
        assertTrue(failing.error instanceof NullPointerException);

        // A source that sends without waiting for demand: what was not asked for waits for the next request.
        tasks.clear();
        Recorder<Integer> paced = new Recorder<Integer>().subscribeTo(new SubscriberTaskDispatcher<Integer>(s -> {
            // This source ignores demand: after passing a subscription over an empty array, it
            // pushes 1, 2 and the completion at once.
            s.onSubscribe(new ArrayFlow.ArraySubscription<>(new Recorder<>(), new Integer[0]));
            s.onNext(1);
            s.onNext(2);
            s.onComplete();
        }, tasks::add));
        paced.subscription.request(1);
        tasks.forEach(Runnable::run);
        // With demand 1 only the 1 is delivered, while the 2 and the completion wait in the
        // dispatcher.
        assertEquals(Collections.singletonList(1), paced.items);
        assertEquals(0, paced.completions);
        // ran marks how many tasks have already run, so only the tasks queued by the next request
        // are run below.
        int ran = tasks.size();
        paced.subscription.request(1);
        tasks.subList(ran, tasks.size()).forEach(Runnable::run);
        assertEquals(Arrays.asList(1, 2), paced.items);
        // The second request releases the held 2 and then the completion.
        assertEquals(1, paced.completions);
    }
}
