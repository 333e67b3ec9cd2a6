JDK := $(dir $(realpath $(shell command -v javac)))..
JAVA := java -Djava.library.path=build -cp build

all: build/PrivAgent.class build/libPrivAgent.so

build/PrivAgent.class: src/main/java/PrivAgent.java $(shell find stubs -name '*.java')
	javac -d build $^

build/libPrivAgent.so: stubs/PrivAgent.c
	mkdir -p build
	gcc -shared -fPIC -Wall -I$(JDK)/include -I$(JDK)/include/linux -o $@ $<

test: all
	javac -cp build -d build src/test/java/*.java
	$(JAVA) PrivAgentTest

run: all
	$(JAVA) Navigator
